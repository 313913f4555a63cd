/*
 * Singly linked list node that holds one header binder and a link to the next node; the getters
 * and setters only read and write the fields.
 */
package com.lorvelia.housekeeper.ai.widget.stickyheader;

public class HeaderNode<T> {
  /**
   * 链表中的一个节点，保存对应Item的Header
   */
  private HeaderNode<T> next;
  private StickyHeaderViewBinder<T> model;

  public HeaderNode<T> getNext() {
    return next;
  }

  public StickyHeaderViewBinder<T> getModel() {
    return model;
  }

  public void setNext(HeaderNode<T> next) {
    this.next = next;
  }

  public void setModel(StickyHeaderViewBinder<T> model) {
    this.model = model;
  }
}

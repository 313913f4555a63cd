/*
 * Wraps a response whose data field holds a list of design cases.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import java.util.List;

public class TDesignerCaseWrapper {

  public List<TDesignerCaseBean> data;
}

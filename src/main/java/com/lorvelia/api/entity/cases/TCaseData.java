/*
 * Holds everything about one case: a header record, three TManBean people, a worker-quote
 * envelope, diary entries, two material lists, worker comments and a design plan. Each accessor
 * stores or returns the given reference unchanged, with no copying or checks. A list read from a
 * getter is therefore the same object that was set, and any part never set reads as null.
 */
package com.lorvelia.api.entity.cases;

import java.util.List;

public class TCaseData {

	private THeadBean head;
	private TManBean designer;
	private TManBean worker;
	private TManBean jianli;
	/**
	 * Holds the whole CODE/MSG/DATA envelope rather than the quote payload, so callers reach the
	 * items through getWorkerQuotes().getDATA().
	 */
	private TWorkerQuotesBean workerQuotes;
	private List<TQaDiaryBean> qaDiary;
	/**
	 * main and sup share the TMaterialBean type and are told apart only by which field holds them.
	 */
	private List<TMaterialBean> main;
	private List<TMaterialBean> sup;
	private List<TWorkerCommentBean> workerComment;
	private TDesignPlanBean designPlan;

	public THeadBean getHead() {
		return head;
	}

	public void setHead(THeadBean head) {
		this.head = head;
	}

	public TManBean getDesigner() {
		return designer;
	}

	public void setDesigner(TManBean designer) {
		this.designer = designer;
	}

	public TManBean getWorker() {
		return worker;
	}

	public void setWorker(TManBean worker) {
		this.worker = worker;
	}

	public TManBean getJianli() {
		return jianli;
	}

	public void setJianli(TManBean jianli) {
		this.jianli = jianli;
	}

	public TWorkerQuotesBean getWorkerQuotes() {
		return workerQuotes;
	}

	public void setWorkerQuotes(TWorkerQuotesBean workerQuotes) {
		this.workerQuotes = workerQuotes;
	}

	public List<TQaDiaryBean> getQaDiary() {
		return qaDiary;
	}

	public void setQaDiary(List<TQaDiaryBean> qaDiary) {
		this.qaDiary = qaDiary;
	}

	public List<TMaterialBean> getMain() {
		return main;
	}

	public void setMain(List<TMaterialBean> main) {
		this.main = main;
	}

	public List<TMaterialBean> getSup() {
		return sup;
	}

	public void setSup(List<TMaterialBean> sup) {
		this.sup = sup;
	}

	public List<TWorkerCommentBean> getWorkerComment() {
		return workerComment;
	}

	public void setWorkerComment(List<TWorkerCommentBean> workerComment) {
		this.workerComment = workerComment;
	}

	public TDesignPlanBean getDesignPlan() {
		return designPlan;
	}

	public void setDesignPlan(TDesignPlanBean designPlan) {
		this.designPlan = designPlan;
	}

}

/*
 * Holds a case summary with the same seven fields as TCompanyCase but no database or JSON
 * annotations, so Gson matches keys to field names exactly.
 */
package com.lorvelia.api.entity.company;

/**
 * 方案概要
 */
public class TCompanyDetailCaseValue {
	private String cid;
	private String cname;
	private String oarea;
	private String style;
	private String hometype;
	/**
	 * Price, area and the other values are Strings, so formatting or sorting them needs parsing
	 * first.
	 */
	private String oprice;
	private String filename;


	@Override
	public String toString() {
		return "TCompanyDetailCaseValue{" +
				"cid='" + cid + '\'' +
				", cname='" + cname + '\'' +
				", oarea='" + oarea + '\'' +
				", style='" + style + '\'' +
				", hometype='" + hometype + '\'' +
				", oprice='" + oprice + '\'' +
				", filename='" + filename + '\'' +
				'}';
	}

	/**
	 * Unlike TCompanyCase.getCid, this returns cid as stored, with no fallback to an id field, so
	 * it is null when the JSON lacks cid.
	 */
	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getOarea() {
		return oarea;
	}

	public void setOarea(String oarea) {
		this.oarea = oarea;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getHometype() {
		return hometype;
	}

	public void setHometype(String hometype) {
		this.hometype = hometype;
	}

	public String getOprice() {
		return oprice;
	}

	public void setOprice(String oprice) {
		this.oprice = oprice;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}
}

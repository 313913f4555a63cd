/*
 * Holds one playable stream entry as five plain string fields, read and written through matching
 * accessors with no checks or conversion.
 */
package com.raltedex.live.model;

public class PlaySetModel
{
	private String definition;

	private String url;

	/**
	 * Kept as text like vheight and vwidth, so callers needing numbers must parse them and handle
	 * null or non-numeric values.
	 */
	private String vbitrate;

	private String vheight;

	private String vwidth;

	public String getDefinition()
	{
		return definition;
	}

	public String getUrl()
	{
		return url;
	}

	public String getVbitrate()
	{
		return vbitrate;
	}

	public String getVheight()
	{
		return vheight;
	}

	public String getVwidth()
	{
		return vwidth;
	}

	public void setDefinition(String definition)
	{
		this.definition = definition;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setVbitrate(String vbitrate)
	{
		this.vbitrate = vbitrate;
	}

	public void setVheight(String vheight)
	{
		this.vheight = vheight;
	}

	public void setVwidth(String vwidth)
	{
		this.vwidth = vwidth;
	}

}

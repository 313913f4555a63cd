/*
 * Holds one recommended item's image URL, price, title and second title, all kept as strings.
 * Because price is a String, any formatting or arithmetic on it is left to callers.
 */
package com.raltedex.shop.model;

public class RecommendItemModel
{
	private String imgUrl;
	private String price;
	private String secondTitle;
	private String title;

	public String getImgUrl()
	{
		return imgUrl;
	}

	public String getPrice()
	{
		return price;
	}

	public String getSecondTitle()
	{
		return secondTitle;
	}

	public String getTitle()
	{
		return title;
	}

	public void setImgUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public void setSecondTitle(String secondTitle)
	{
		this.secondTitle = secondTitle;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
}

/*
 * Holds one shop: address, ids, name, text coordinates, nullable Double distance and a hasShow
 * flag.
 */
package com.lorvelia.api.entity.company;

public class TCompanyShopListBean {
	
	public String address;
	
	public int cityId;
	
	public int decId;

	public String distanceStr;
	
	public Double distance;
	
	public String latitude;
	
	public String longitude;
	
	public String name;
	
	public boolean hasShow;
	
}

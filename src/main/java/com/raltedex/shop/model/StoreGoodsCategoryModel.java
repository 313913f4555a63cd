package com.raltedex.shop.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.d.b.a_2;

import com.raltedex.live.module.http.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class StoreGoodsCategoryModel extends BaseResponse
{
	
	private List<GoodsCategory> list;
	
	public List<GoodsCategory> getList()
	{
		return list;
	}
	
	public void setList(List<GoodsCategory> list)
	{
		this.list = list;
	}
	
	/**
	 * Serializable so a category can be passed between screens. The picker shows name as its
	 * label.
	 */
	public static class GoodsCategory implements a_2,Serializable
	{
		private String cate_id;
		private String name;
		
		public String getCate_id()
		{
			return cate_id;
		}
		
		public void setCate_id(String cate_id)
		{
			this.cate_id = cate_id;
		}
		
		public String getName()
		{
			return name;
		}
		
		public void setName(String name)
		{
			this.name = name;
		}
		
		@Override
		public String getPickerViewText()
		{
			return name;
		}
		
		@Override
		public boolean equals(@Nullable Object obj)
		{
			// Matches on cate_id with case ignored. It throws NullPointerException when the other
			// object's cate_id is null. hashCode is not overridden, so hash-based collections will
			// not honour this equality.
			return obj instanceof GoodsCategory && (((GoodsCategory)obj)).getCate_id().equalsIgnoreCase(cate_id);
		}
		
		@NonNull
		@Override
		public String toString()
		{
			return "[cate_id = " + cate_id + " , name = " + name + "]";
		}
	}
}

/*
 * Holds a response listing goods categories; each GoodsCategory carries a cate_id and a name,
 * implements a_2 and Serializable, and returns its name from getPickerViewText. Categories compare
 * by cate_id alone, with case ignored, so name plays no part in equality or hashing.
 */
package com.raltedex.shop.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.d.b.a_2;

import com.raltedex.live.module.http.model.BaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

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
		
		/**
		 * A non-null cate_id never matches an object whose cate_id is null, because
		 * equalsIgnoreCase returns false for a null argument.
		 */
		@Override
		public boolean equals(@Nullable Object obj)
		{
			// Matches on cate_id with case ignored; two null ids are equal. hashCode is kept
			// consistent with this equality.
			return obj instanceof GoodsCategory && (cate_id == null ? (((GoodsCategory)obj)).getCate_id() == null : cate_id.equalsIgnoreCase((((GoodsCategory)obj)).getCate_id()));
		}
		
		@Override
		public int hashCode()
		{
			// Lowercasing with Locale.ROOT keeps the hash the same whatever the device locale; for
			// example, "AB" and "ab" both hash as "ab".hashCode(), which agrees with equals
			// treating them as equal.
			return cate_id == null ? 0 : cate_id.toLowerCase(Locale.ROOT).hashCode();
		}
		
		@NonNull
		@Override
		public String toString()
		{
			// Unset fields print as "null", for example "[cate_id = null , name = null]".
			return "[cate_id = " + cate_id + " , name = " + name + "]";
		}
	}
}

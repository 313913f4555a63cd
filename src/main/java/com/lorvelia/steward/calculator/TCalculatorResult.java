/*
 * Immutable pair of a numeric result and its unit text, passed between screens as a Parcelable
 * extra.
 */
package com.lorvelia.steward.calculator;

import android.os.Parcel;
import android.os.Parcelable;

public class TCalculatorResult implements Parcelable {

	private String unit;
	private double value;
	
	public TCalculatorResult(double value, String unit) {
		this.value = value;
		this.unit = unit;
	}
	
	/**
	 * Used by CREATOR, which sets the fields directly after construction.
	 */
	public TCalculatorResult() {
		super();
	}

	public String getUnit() {
		return unit;
	}
	
	public double getValue() {
		return value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Field order must match createFromParcel, which reads unit then value.
		out.writeString(unit);
		out.writeDouble(value);
	}
	
	public static final Parcelable.Creator<TCalculatorResult> CREATOR = new Parcelable.Creator<TCalculatorResult>() {

		@Override
		public TCalculatorResult createFromParcel(Parcel source) {
			TCalculatorResult result = new TCalculatorResult();
			
			result.unit = source.readString();
			result.value = source.readDouble();
			
			return result;
		}

		@Override
		public TCalculatorResult[] newArray(int size) {
			return new TCalculatorResult[size];
		}
	
	};
}

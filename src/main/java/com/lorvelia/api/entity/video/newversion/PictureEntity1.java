/*
 * Holds a demo string and a url string and implements Android's Parcelable so the pair can be
 * written to and rebuilt from a Parcel; writeToParcel and the private Parcel constructor must
 * handle the fields in the same order, demo first and then url.
 */
package com.lorvelia.api.entity.video.newversion;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureEntity1 implements Parcelable {
	private String demo;
	private String url;
	@Override
	public String toString() {
		return "PictureEntity{" +
				"demo='" + demo + '\'' +
				", url='" + url + '\'' +
				'}';
	}
	public void setDemo(String demo) {
		this.demo = demo;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getDemo() {
		return demo;
	}
	public String getUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.demo);
		dest.writeString(this.url);
	}
	public PictureEntity1(){}

	/**
	 * Reads the strings back in exactly the order writeToParcel wrote them, so a new field has to
	 * be added in both places at the same position.
	 */
	private PictureEntity1(Parcel in) {
		this.demo = in.readString();
		this.url = in.readString();
	}

	public static final Creator<PictureEntity1> CREATOR = new Creator<PictureEntity1>() {
		@Override
		public PictureEntity1 createFromParcel(Parcel source) {
			return new PictureEntity1(source);
		}

		@Override
		public PictureEntity1[] newArray(int size) {
			return new PictureEntity1[size];
		}
	};
}

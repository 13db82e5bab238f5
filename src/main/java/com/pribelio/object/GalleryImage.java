/*
 * Carries a picture's path, thumbnail and selected flag between activities as a Parcelable.
 * writeToParcel writes the path, the bitmap and then the flag as one byte, the Parcel constructor
 * reads them back in that order, and CREATOR uses it to rebuild the items from intent extras.
 */
package com.pribelio.object;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture on the device: its path, its thumbnail and whether the user selected it.
 */
public class GalleryImage implements Parcelable {

	private String path;
	private Bitmap img;
	/**
	 * False for a newly built item; only setIsSelected and reading from a parcel set it.
	 */
	private boolean isSelected;

	public GalleryImage(String path, Bitmap img) {
		this.path = path;
		this.img = img;
	}

	protected GalleryImage(Parcel in) {
		path = in.readString();
		img = in.readParcelable(Bitmap.class.getClassLoader());
		// Any non-zero byte reads as selected; these reads must stay in the same order as the
		// writes in writeToParcel.
		isSelected = in.readByte() != 0;
	}

	public String getPath() {
		return path;
	}

	public Bitmap getImg() {
		return img;
	}

	public boolean getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(path);
		dest.writeParcelable(img, flags);
		dest.writeByte((byte) (isSelected ? 1 : 0));
	}

	public static final Creator<GalleryImage> CREATOR = new Creator<GalleryImage>() {
		@Override
		public GalleryImage createFromParcel(Parcel in) {
			return new GalleryImage(in);
		}

		@Override
		public GalleryImage[] newArray(int size) {
			return new GalleryImage[size];
		}
	};
}

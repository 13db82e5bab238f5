/*
 * Returns a new list of the gallery images whose selected flag is set, in their original order.
 * The input list is not changed, and an empty input gives an empty list.
 */
package com.pribelio.helper;

import com.pribelio.object.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public class ClassifySelectedImageHelper {

	public static List<GalleryImage> getSelectedGalleryImages(List<GalleryImage> imgItems){
		List<GalleryImage> subGalleryImages = new ArrayList<GalleryImage>();
		for (int i = 0; i < imgItems.size(); i++) {
			if (imgItems.get(i).getIsSelected()) {
				subGalleryImages.add(imgItems.get(i));
			}
		}
		return subGalleryImages;
	}
}

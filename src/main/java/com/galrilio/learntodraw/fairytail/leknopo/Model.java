/*
 * Keeps a static list of fourteen CatItem entries, each built from a number, an image file name, a
 * display name and a code string, and finds entries by their Id. LoadModel must run before
 * GetbyId, because Items stays null until then.
 */
package com.galrilio.learntodraw.fairytail.leknopo;

import java.util.ArrayList;

public class Model {

	public  static ArrayList<CatItem> Items;
	
	/**
	 * Each call assigns a fresh list, so calling it again resets the entries instead of appending
	 * duplicates.
	 */
	public static void LoadModel()
	{
		Items = new ArrayList<CatItem>();
		Items.add(new CatItem(1, "draw1.png","Natsu Dragneel","CAT1"));
		Items.add(new CatItem(2, "draw2.png","Lucy Heartfilia","CAT2"));
		Items.add(new CatItem(3, "draw3.png","Happy","CAT3"));
		Items.add(new CatItem(4, "draw4.png","Wendy Marvell","CAT4"));
		Items.add(new CatItem(5, "draw5.png","Gray Fullbuster","CAT5"));
		Items.add(new CatItem(6, "draw6.png","Erza Scarlet","CAT6"));
		Items.add(new CatItem(7, "draw7.png","Carla","CAT7"));
		Items.add(new CatItem(8, "draw8.png","Gajeel Redfox","CAT8"));
		Items.add(new CatItem(9, "draw9.png","Evergreen","CAT9"));
		Items.add(new CatItem(10,"draw10.png","Character 10","CAT10"));
		Items.add(new CatItem(11,"draw11.png","Character 11","CAT11"));
		Items.add(new CatItem(12,"draw12.png","Character 12","CAT12"));
		Items.add(new CatItem(13,"draw13.png","Character 13","CAT13"));
		Items.add(new CatItem(14,"draw14.png","Character 14","CAT14"));
	}
	
	/**
	 * Scans in list order and returns the first entry whose Id equals the argument, or null when
	 * none matches; if LoadModel was never called, iterating the null list throws.
	 */
	public static CatItem GetbyId(int id){
		CatItem returnItem = null;
		for(CatItem item : Items){
			if(item.Id == id){
				returnItem = item;
				break;
				
			}
		}
		return returnItem;
		
	}
	
}

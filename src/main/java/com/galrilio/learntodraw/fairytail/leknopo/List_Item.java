/*
 * Holds a single image name string that callers can supply, read and replace.
 */
package com.galrilio.learntodraw.fairytail.leknopo;

public class List_Item {

	String img;
	
	public List_Item(String img){

		this.img = img;

	}
	public List_Item()
	{
	}

	public String getimg() {
		return img;
	}

	public void setimg(String img) {
		this.img = img;
	}



}

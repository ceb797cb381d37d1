package com.galrilio.learntodraw.fairytail.leknopo;

/** One catalogue entry; Folder is the asset folder holding its steps. */
public class CatItem {

	public int Id;
	public String Img;
	public String Name;
	public String Folder;

	public CatItem(int id, String img, String name, String folder) {
		this.Id = id;
		this.Img = img;
		this.Name = name;
		this.Folder = folder;
	}

	/** The launcher's list shows each entry by its name. */
	@Override
	public String toString() {
		return Name;
	}
}

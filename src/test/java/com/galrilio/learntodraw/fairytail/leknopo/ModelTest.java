/*
 * Loading twice checks that a repeat load still gives 14 entries, and the unknown id 15 gives
 * null.
 */
package com.galrilio.learntodraw.fairytail.leknopo;

import static org.junit.Assert.*;

import org.junit.Test;

public class ModelTest {

	@Test
	public void loadsFourteenEntriesAndFindsThemById() {
		Model.LoadModel();
		Model.LoadModel();
		assertEquals(14, Model.Items.size());
		assertEquals("CAT3", Model.GetbyId(3).Folder);
		assertNull(Model.GetbyId(15));
	}
}

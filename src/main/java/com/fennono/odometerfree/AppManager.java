package com.fennono.odometerfree;

/**
 * Process-wide state shared by the main screen and the history rows.
 */
public class AppManager {
	private static AppManager instance;
	private boolean listViewInEditing;

	public static AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public boolean isListViewInEditing() {
		return listViewInEditing;
	}

	public void setListViewInEditing(boolean listViewInEditing) {
		this.listViewInEditing = listViewInEditing;
	}
}

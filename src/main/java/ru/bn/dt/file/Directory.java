package ru.bn.dt.file;

import java.io.File;

// Class work with directory. In the constructor set name. After need call 
// create method for create directory set name
public class Directory {
	// Field store file object 
	private File dir;
	
	// Constructor of class
	// Parameter:
	// number 1: File path name
	public Directory(String dirName) {
		dir = new File(dirName);
		// Test, if the path is an existing file that isn't a directory
		if (dir.exists() && !dir.isDirectory()) {
			// An existing plain file at this path leaves dir null; a path not yet present is kept
			// for create.
			dir = null;
		}
	}
	
	// Create directory and sub directory; nothing for an existing plain file
	public void create() {
		if (dir != null) {
			dir.mkdirs();
		}
	}

	// Method clear all files from directory
	public void clear() {
		// Get list files from directory; there is none for a plain file or a missing directory
		File[] list = dir != null ? dir.listFiles() : null;
		if (list == null) {
			return;
		}
		// Clear all files from directory
		for (int i = 0, n = list.length; i < n; i++) {
			// Subdirectories are removed only if empty.
			list[i].delete();
		}
	}
}

package ru.bn.dt.file;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

//Class zip utility
public class Zip {
	// Recursively archive directory dirName in zipName file
	// Parameter:
	// number 1: directory name
	// number 2: zip archive file name
	// number 3: string array with file extension
	public static void zipDir(String dirName, String zipName, String[] extensions) {
		// Create file object
		File f = new File(dirName);
		// Test, if the set name is a directory
		if (!f.isDirectory()) {
			// Set name isn't directory
			return;
		}
		// Catch file exception
		try {
			// Create zip output stream
			ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipName));
			// Add directory in zip file
			addDirectory(f, zos, "", zipName, extensions);
			// Close zip output stream
			zos.close();
		}
		catch (FileNotFoundException e) {
			// Errors are only printed; the caller gets no sign that the archive was not made.
			System.out.println(e.toString() + "\nError is in class Zip, method zipName.");
		}
		catch (IOException e) {
			System.out.println(e.toString() + "\nError is in class Zip, method zipName.");
		}
	}
	
	// Recursive add dirName derictory to save zip directory rootDir
	// Parameter:
	// number 1: directory name
	// number 2: zip output stream
	// number 3: root directory name in zip archive
	// number 4: zip archive file name
	// number 5: string array with file extension
	private static void addDirectory(File dirName, ZipOutputStream zos,
		String rootDir, String zipName, final String[] extensions) {
		// Get list files from directory dirName
		File[] fileList = dirName.listFiles(new FileFilter() {
			// Every directory is listed, and so descended into; a file only if its name ends with
			// one of the extensions.
			public boolean accept(File file) {
				boolean b = file.isDirectory();
				int i = 0;
				while (!b && i < extensions.length) {
					b = file.getName().endsWith(extensions[i++]);
				}
				return b;
			}});
		// catch all files into directory
		for (int i = 0; i < fileList.length; i++) {
			// Catch file exception
			try {
				// Test, if file->object is directory
				if (fileList[i].isDirectory()) {
					// Add directory in zip file
					addDirectory(fileList[i], zos, rootDir.equals("") ? fileList[i].getName() :
						rootDir + "/" + fileList[i].getName(), zipName, extensions);
				}
				else {
					// Test, if file don't match zipName file.
					if (!(fileList[i].getAbsolutePath().equals(new File(zipName).getAbsolutePath()))) {
						// Create input stream for file
						FileInputStream in = new FileInputStream(fileList[i]);
						// Create name for zip entry
						String entryName = "";
						// Test, if root directory is empty
						if (rootDir.equals("")) {
							entryName = fileList[i].getName();
						}
						else {
							// Below the top level: file a.txt in directory sub becomes entry
							// sub/a.txt.
							entryName = rootDir + "/" +
								fileList[i].getName();
						}
						// Create zip entry
						ZipEntry entry = new ZipEntry(entryName);
						// Put entry in zip output stream
						zos.putNextEntry(entry);
						// Read file from fileList[i] and write in zip output
						// stream
						int x = 0;
						// read returns -1 at end of file; bytes are copied one at a time.
						while ((x = in.read()) != -1) {
							zos.write(x);
						}
						// close zip entry in zos
						zos.closeEntry();
						// Close file input stream
						in.close();
					}
				}
			}
			catch (IOException e) {
				// A failing file is reported and the loop goes on with the next entry.
				System.out.println(e.toString() + "\nError is in class Zip, method addDirectory.");
			}
		}
	}
}

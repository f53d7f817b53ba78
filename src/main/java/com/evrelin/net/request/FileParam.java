/*
 * Plain holder of a file with its key and filename; the fields are public and unchecked.
 */
package com.evrelin.net.request;

import java.io.File;

public class FileParam {
    public File file;
    public String key;
    public String filename;
}

/*
 * Returns the file already held on the response as the result, without reading or checking it.
 */
package com.evrelin.net.engine;

import com.evrelin.net.response.ApiResponse;

import java.io.File;

public class FileResponseConverter implements IResponseConvertEngine<File> {
    @Override
    public File convert(ApiResponse body) {
        return body.bodyFile;
    }
}

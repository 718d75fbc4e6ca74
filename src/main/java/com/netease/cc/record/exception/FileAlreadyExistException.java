/*
 * Subclass of BaseException that only hands its message to the parent constructor.
 */
package com.netease.cc.record.exception;

public class FileAlreadyExistException extends BaseException{

    private static final long serialVersionUID = 1L;

    public FileAlreadyExistException(String exception){
		super(exception);
	}
}

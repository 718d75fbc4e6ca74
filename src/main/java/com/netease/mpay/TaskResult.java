package com.netease.mpay;

/** A task's outcome: succeeded with its data, or failed with its message. */
class TaskResult {
    boolean succeeded;
    String message;
    Object data;

    TaskResult success(Object data) {
        this.succeeded = true;
        this.data = data;
        return this;
    }

    /**
     * Leaves data as set by any earlier success call; only the flag and message change.
     */
    TaskResult failure(String message) {
        this.succeeded = false;
        this.message = message;
        return this;
    }
}

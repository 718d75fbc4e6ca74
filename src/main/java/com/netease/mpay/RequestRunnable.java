/*
 * Fetches the game configuration on whatever thread runs it and hands the config or the error
 * message to the Requester, doing nothing when the requester is already cancelled.
 */
package com.netease.mpay;

class RequestRunnable implements Runnable {
    final Requester requester;

    RequestRunnable(Requester requester) {
        this.requester = requester;
    }

    @Override
    public void run() {
        if (requester.isCancelled()) {
            return;
        }
        try {
            GameConfig gameConfig = new GameApi(requester.context, requester.gameId).getGameConfig();
            requester.onResult(new TaskResult().success(gameConfig));
        } catch (ApiException e) {
            ErrorLogger.log(e);
            requester.onResult(new TaskResult().failure(e.getErrorMessage()));
        }
    }
}

package app.callback;

import updates.UpdateHelper;

/**
 * 结果回调接口
 */
public interface ResultCallback {

    /**
     * 回调方法
     *
     * @param result 回调结果
     */
    void onResult(UpdateHelper result);
}

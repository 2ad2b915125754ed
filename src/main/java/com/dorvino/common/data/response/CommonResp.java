package com.dorvino.common.data.response;

import com.dorvino.common.base.LoginPresenter;

/**
 * Typed with String as the content type.
 */
public class CommonResp extends LoginPresenter<String> {
}

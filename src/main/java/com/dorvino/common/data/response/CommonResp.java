/*
 * Response typed with String as BaseResponse's type argument, used as-is.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.base.BaseResponse;

public class CommonResp extends BaseResponse<String> {
}

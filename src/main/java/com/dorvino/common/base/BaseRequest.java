package com.dorvino.common.base;

/**
 * Common parent of request bodies; it declares no members.
 */
public class BaseRequest {
}

package com.meizu.common.alphame;

/**
 * Placeholder resource class.
 */
public final class R {

}

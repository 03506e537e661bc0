/*
 * Empty callback interface; GslbConfig's default callback is an anonymous instance of it.
 */
package com.meizu.gslb2;

public interface GslbListener {
}

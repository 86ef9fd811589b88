/*
 * Stand-in for the Umeng update SDK's description of an available update; none is ever available here.
 */
package com.umeng.update;

public class UpdateResponse {
}

// Stand-in for the push service's instance id result: it is not rebuilt here. Nothing reads it.
package com.google.firebase.iid;

/**
 * Has no getId or getToken, unlike the real result.
 */
public class InstanceIdResult {
}

/*
 * An empty subclass of the Firebase instance-id service.
 */
package com.dravelor.android.notification;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class SwapperInstanceIdService extends FirebaseInstanceIdService {
}

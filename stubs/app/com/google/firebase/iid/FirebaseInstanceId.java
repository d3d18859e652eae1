// Stand-in for the push service's instance id: it is not rebuilt here. The request completes at once.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseInstanceId {

  public static FirebaseInstanceId getInstance() {
    return new FirebaseInstanceId();
  }

  public Task<InstanceIdResult> getInstanceId() {
    // Completes at once; the real call fetches an id and token.
    return Tasks.forResult(new InstanceIdResult());
  }
}

// Stand-in for the one-tap sign-in SDK's login page (com.cmic.gen.sdk, not served): a plain Activity
// so the project's checks on it compile; the SDK that would start it is not rebuilt.
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}

// Stand-in for the obfuscated AppCompat activity base class: here the framework's own Activity.
package b.b.c;

import android.app.Activity;

public class h extends Activity {
}

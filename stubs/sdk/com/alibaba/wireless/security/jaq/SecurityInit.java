// Stand-in for Alibaba's JAQ security SDK, which can't be had: its start. The stand-in's ciphers are
// the JDK's own (see SecurityCipher), so there is nothing to load; a missing context is refused.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityInit {
    public static void Initialize(Context context) throws JAQException {
        if (context == null) {
            throw new JAQException(SecurityCipher.ERROR_PARAMS, null);
        }
    }
}

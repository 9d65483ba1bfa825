package com.sydedex.mapapi.geocoder;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Protobuf calls this after building the file descriptor. Any ExtensionRegistry returned supplies
 * that file's extensions.
 */
final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    // Native method bodies are bound by the hotfix runtime.
    static {
        fixHelper.fixfunc(new int[]{6245, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // The generated message classes whose descriptors this fills in can't be had; the file declares
        // no extensions.
        return null;
    }
}

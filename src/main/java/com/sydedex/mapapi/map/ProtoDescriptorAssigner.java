package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Protobuf calls this while building the file descriptor. A null return means no extensions to
 * register.
 */
final class ProtoDescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  static {
    fixHelper.fixfunc(new int[]{3468, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor paramFileDescriptor) {
    // The generated message classes whose descriptors this fills in can't be had; the file declares
    // no extensions.
    return null;
  }
}

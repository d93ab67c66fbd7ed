// Stands in for the notifications plugin's obfuscated permission-result listener.
package com.dexterous.flutterlocalnotifications;

public interface i_2 {

    void a(boolean granted);

    void k();
}

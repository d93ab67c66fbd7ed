package com.dexterous.flutterlocalnotifications;

// Stands in for the notifications plugin's obfuscated permission-result listener.
public interface i_2 {

    void a(boolean granted);

    void k();
}

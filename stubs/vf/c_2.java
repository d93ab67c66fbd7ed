// Stand-in for Pigeon's obfuscated vf.c_2: the static read.
package vf;

import java.util.HashMap;

public class c_2 {
    public static HashMap y = new HashMap();
}

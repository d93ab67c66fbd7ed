// Stands in for Glide's obfuscated data fetcher callback: data ready or load failed.
package com.bumptech.glide.load.data;

public interface d_2 {

    void g(Exception e);

    void h(Object data);
}

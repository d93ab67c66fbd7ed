package com.bumptech.glide.load.data;

// Stands in for Glide's obfuscated data fetcher; b() tells where its data came from.
import origins.DataOrigin;

public interface e_2 {

    DataOrigin b();
}

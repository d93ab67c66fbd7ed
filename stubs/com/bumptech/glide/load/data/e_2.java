// Stands in for Glide's obfuscated data fetcher; b() tells where its data came from.
package com.bumptech.glide.load.data;

import origins.DataOrigin;

public interface e_2 {

    DataOrigin b();
}

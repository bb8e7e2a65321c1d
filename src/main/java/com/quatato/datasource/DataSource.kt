package com.quatato.datasource

/** Where entries come from: the SDK's repositories under the name its data sources use. */
typealias DataSource<T, K> = repository.Repository<T, K>

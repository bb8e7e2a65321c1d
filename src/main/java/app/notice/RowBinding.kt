package app.notice

/** The views of one inflated layout, under the name the captured-preferences screen uses. */
typealias RowBinding = binding.RowBinding

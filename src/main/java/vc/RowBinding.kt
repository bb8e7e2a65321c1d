package vc

/** The views of one inflated row, under the name the radio rows use. */
typealias RowBinding = binding.RowBinding

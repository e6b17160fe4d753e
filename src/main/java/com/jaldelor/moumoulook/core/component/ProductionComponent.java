/*
 * An empty DataBindingComponent; loadImage takes this type as its first parameter.
 */
package com.jaldelor.moumoulook.core.component;

import android.databinding.DataBindingComponent;

public class ProductionComponent implements DataBindingComponent {

    public ProductionComponent() {
    }

}

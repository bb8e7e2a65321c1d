/*
 * Filters and sorts server attribute records for a picker, then drives a host listener through
 * selection, first-load and one-time tip callbacks. setAttributes runs the array through a
 * FilterChain built by FilterBuilder, drops every record that matches any configured predicate,
 * and sorts the rest by name ignoring case. attach hands that list to the host, and refresh,
 * called directly or when the view becomes visible, re-syncs the stored selection and fires the
 * load and tip callbacks at most once per presenter. setAttributes must run before attach or
 * refresh, since both read attributes.length.
 */
package com.quatato.trackoption.fragments;

import android.content.Context;
import android.text.TextUtils;

import com.quatato.Services;
import com.quatato.android.infrastructure.server.entitys.AttributeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import selection.ActivityTypeSelection;

class AttributePickerPresenter {
    AttributeData[] attributes;
    private PropositionsRootListFragment.PropositionsListener host;
    /**
     * Stays true until the first refresh that sees a non-empty list, so onAttributesLoaded fires
     * once per presenter instance.
     */
    private boolean pending = true;
    private boolean tipShown = false;

    /**
     * The tip flag is read once here from the "one_session_params" preferences; without an app
     * context it stays false, so the tip counts as not yet shown.
     */
    AttributePickerPresenter() {
        if (Services.getAppContext() != null) {
            tipShown = Services.getAppContext()
                    .getSharedPreferences("one_session_params", Context.MODE_PRIVATE).getBoolean("tip_shown", false);
        }
    }

    /**
     * apply writes asynchronously and the in-memory tipShown is left unchanged; the pending guard
     * in refresh keeps the tip from repeating within this presenter.
     */
    private void markTipShown() {
        if (Services.getAppContext() != null) {
            Services.getAppContext()
                    .getSharedPreferences("one_session_params", Context.MODE_PRIVATE).edit().putBoolean("tip_shown", true).apply();
        }
    }

    void selectAttribute(AttributeData data) {
        ActivityTypeSelection.getInstance().setSelected(data);
    }

    public void refresh() {
        // The selection is cleared first and reported again only if the stored selection's id is
        // in the current list; each matching element calls onSelectionFound, so duplicate ids
        // report more than once.
        host.clearSelection();

        final AttributeData data = ActivityTypeSelection.getInstance().getSelected();
        if (data != null) {
            for (AttributeData attribute : attributes) {
                if (attribute.getId().equals(data.getId())) {
                    host.onSelectionFound();
                }
            }
        }

        // An empty list leaves pending true, so a later refresh after non-empty attributes arrive
        // can still fire the load callback.
        if (pending && attributes.length != 0) {
            pending = false;
            host.onAttributesLoaded();
            if (!tipShown) {
                markTipShown();
                host.showTip();
            }
        }
    }

    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            refresh();
        }
    }

    public void reset() {
        host.clearSelection();
        host.onReset();
    }

    public void setAttributes(AttributeData[] datas) {
        // An attribute is dropped if it is disabled, has type BOOLEAN or NUMERIC, has one of the
        // four names, is not dynamic, or has a non-empty key API name. Example: enabled, dynamic,
        // type "STRING", name "city", empty key API name matches no filter and is kept; the same
        // record with type "NUMERIC" is dropped.
        final AttributePickerPresenter.FilterChain.FilterBuilder builder = new AttributePickerPresenter.FilterChain.FilterBuilder();
        builder.withEnabled(false).withDataTypes("BOOLEAN", "NUMERIC").
                withNames("customerKey", "inControlGroup",
                        "creationDate", "recognized").
                withDynamic(false).withKeyApiName(true);

        AttributePickerPresenter.FilterChain chain = builder.build();
        AttributeData[] result = chain.filterOut(datas);
        Arrays.sort(result, new Comparator<AttributeData>() {
            @Override
            public int compare(AttributeData data, AttributeData t1) {
                // Case-insensitive, so "age" sorts before "Zone"; a null name throws here.
                return data.getName().compareToIgnoreCase(t1.getName());
            }
        });
        this.attributes = result;
    }

    /**
     * attributes must already be set, otherwise attributes.length throws.
     */
    public void attach(PropositionsRootListFragment.PropositionsListener listener) {
        this.host = listener;
        listener.setPresenter(this);
        host.showAttributes(attributes);
        listener.setHasAttributes(attributes.length != 0);
    }

    interface Predicate<T> {
        boolean matches(T t);
    }

    static class FilterChain {
        /**
         * Filters are tried in insertion order; the order only decides which filter stops the
         * scan, not the outcome.
         */
        ArrayList<AttributePickerPresenter.Predicate<AttributeData>> filters = new ArrayList<>();

        // Keeps only the attributes that match none of the filters.
        private AttributeData[] filterOut(AttributeData[] data) {
            List<AttributeData> result = new ArrayList<>();
            for (AttributeData datum : data) {
                boolean match = false;
                // The scan stops at the first matching filter; with no filters every element is
                // kept, and input order is preserved.
                for (int i = 0; i < filters.size(); i++) {
                    AttributePickerPresenter.Predicate<AttributeData> filter = filters.get(i);
                    if (filter.matches(datum)) {
                        match = true;
                        break;
                    }
                }
                if (!match) {
                    result.add(datum);
                }
            }
            return result.toArray(new AttributeData[result.size()]);
        }

        void addFilter(AttributePickerPresenter.Predicate<AttributeData> filter) {
            filters.add(filter);
        }

        private static class DataTypeFilter implements AttributePickerPresenter.Predicate<AttributeData> {
            Set<String> dataTypes;

            DataTypeFilter(String... dt) {
                dataTypes = new HashSet<>();
                dataTypes.addAll(Arrays.asList(dt));
            }

            @Override
            public boolean matches(AttributeData attributeData) {
                // Exact, case-sensitive membership test on the data type string.
                return dataTypes.contains(attributeData.getDataType());
            }
        }

        private static class DynamicFilter implements AttributePickerPresenter.Predicate<AttributeData> {
            boolean dynamic;

            DynamicFilter(boolean b) {
                dynamic = b;
            }

            @Override
            public boolean matches(AttributeData attributeData) {
                // Matches when the flag equals the configured value, so withDynamic(false) matches
                // attributes that are not dynamic.
                return attributeData.isDynamic() == dynamic;
            }
        }

        private static class NameFilter implements AttributePickerPresenter.Predicate<AttributeData> {
            Set<String> names;

            NameFilter(String... dt) {
                names = new HashSet<>();
                names.addAll(Arrays.asList(dt));
            }

            @Override
            public boolean matches(AttributeData attributeData) {
                // Exact, case-sensitive name match, unlike the case-insensitive sort.
                return names.contains(attributeData.getName());
            }
        }

        private static class EnabledFilter implements AttributePickerPresenter.Predicate<AttributeData> {
            boolean enabled;

            EnabledFilter(boolean enabled) {
                this.enabled = enabled;
            }

            @Override
            public boolean matches(AttributeData attributeData) {
                return attributeData.isEnabled() == enabled;
            }
        }

        private static class KeyApiNameFilter implements AttributePickerPresenter.Predicate<AttributeData> {
            KeyApiNameFilter() {
            }

            @Override
            public boolean matches(AttributeData attributeData) {
                // TextUtils.isEmpty treats both null and "" as empty, so only attributes with a
                // non-empty key API name match.
                return !TextUtils.isEmpty(attributeData.getKeyApiName());
            }
        }

        static class FilterBuilder {
            boolean dynamicValue;
            /**
             * The has-flags tell "not configured" apart from a configured false, which a bare
             * boolean cannot; dataTypes and names use null for the same purpose.
             */
            boolean hasDynamic;
            String[] dataTypes;
            boolean requireKey;
            boolean enabledValue;
            boolean hasEnabled = false;
            String[] names;

            /**
             * Adds one filter per configured option; a builder with nothing set yields an empty
             * chain that keeps everything.
             */
            FilterChain build() {
                AttributePickerPresenter.FilterChain chain = new AttributePickerPresenter.FilterChain();
                if (this.names != null) {
                    chain.addFilter(new AttributePickerPresenter.FilterChain.NameFilter(this.names));
                }

                if (hasEnabled) {
                    chain.addFilter(new AttributePickerPresenter.FilterChain.EnabledFilter(this.enabledValue));
                }

                if (this.dataTypes != null) {
                    chain.addFilter(new AttributePickerPresenter.FilterChain.DataTypeFilter(this.dataTypes));
                }

                if (hasDynamic) {
                    chain.addFilter(new AttributePickerPresenter.FilterChain.DynamicFilter(this.dynamicValue));
                }

                if (requireKey) {
                    chain.addFilter(new AttributePickerPresenter.FilterChain.KeyApiNameFilter());
                }

                return chain;
            }

            FilterBuilder withDynamic(boolean dynamic) {
                hasDynamic = true;
                this.dynamicValue = dynamic;
                return this;
            }

            FilterBuilder withDataTypes(String... dataTypes) {
                this.dataTypes = dataTypes;
                return this;
            }

            /**
             * Passing false adds no filter at all rather than an inverse one.
             */
            FilterBuilder withKeyApiName(boolean enable) {
                this.requireKey = enable;
                return this;
            }

            FilterBuilder withEnabled(boolean enabled) {
                hasEnabled = true;
                this.enabledValue = enabled;
                return this;
            }

            /**
             * A later call replaces the earlier array rather than merging with it.
             */
            FilterBuilder withNames(String... names) {
                this.names = names;
                return this;
            }
        }
    }
}

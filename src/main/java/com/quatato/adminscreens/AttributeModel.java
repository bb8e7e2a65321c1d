/*
 * Models one editable attribute and tells a listener whenever its saveable state changes. Three
 * setters (attribute id, required flag, value) are tracked: on the first such call, unless the
 * model was built ready, the current fields are snapshotted into origin through copy(). Each
 * tracked setter then has updateValid recompute whether the model is complete and differs from
 * that snapshot, and fire onValid or onInvalid only when the result flips. bind fills the model
 * from AttributeData and routes the id through the tracked setter. equals decides what counts as a
 * difference from the snapshot.
 */
package com.quatato.adminscreens;

import android.text.TextUtils;

import com.quatato.android.infrastructure.server.entitys.AttributeData;

import app.interaction2.InteractionValidator;

public class AttributeModel {

	/**
	 * Notified only when the valid flag flips, not on every edit; when null, updateValid just
	 * updates the flag.
	 */
	TrackingPointModel.OnModelStateChangedListener listener;

	//name of  attribute
	private String name = "";
	//datatype of attribute
	private String dataType = "";
	// hint text
	private String hint = "";

	private String dataSource = "";

	private String attributeId = "";

	private boolean required = true;

	private String value = "";

	private String keyApiName = "";

	private boolean visible = false;

	private String alias ="";


	/**
	 * Snapshot taken by the first tracked setter and null until then; for ready models it stays
	 * null, since only those setters assign it and they skip ready models.
	 */
	AttributeModel origin;
	private boolean mutated;
	/**
	 * Holds the last result of updateValid: true when the model is complete and differs from
	 * origin, or is complete with no origin. It is not plain completeness.
	 */
	private boolean valid;
	/**
	 * Set true only by the entityType constructor; it stops the tracked setters from ever taking a
	 * snapshot.
	 */
	private boolean ready;
	private String key;
	private AttributeData attributeData;

	private String label;
	private String category;
	private String parentName;
	private int type;
	private String labelText;
	private String format;
	private String sourceName;
	private String groupName;
	private String entityType;
	private String unit;

	/**
	 * Used by copy() to build a snapshot with explicit state flags; name, alias, keyApiName and
	 * the other display fields keep their defaults.
	 */
	private AttributeModel(AttributeModel origin,
	                       boolean mutated, boolean valid,
	                       boolean ready, String key,
	                       String attributeId, String label,
	                       String category, String parentName,
	                       int type, String labelText, boolean required,
	                       String format, String sourceName, String groupName,
	                       String entityType, String value, String unit,
	                       String dataSource) {
		this.origin = origin;
		this.mutated = mutated;
		this.valid = valid;
		this.ready = ready;
		this.key = key;
		this.attributeId = attributeId;
		this.label = label;
		this.category = category;
		this.parentName = parentName;
		this.type = type;
		this.labelText = labelText;
		this.required = required;
		this.format = format;
		this.sourceName = sourceName;
		this.groupName = groupName;
		this.entityType = entityType;
		this.value = value;
		this.unit = unit;
		this.dataSource = dataSource;

	}

	/**
	 * Builds a blank model marked ready, so no origin is ever taken and any complete state counts
	 * as a change once updateValid runs.
	 */
	public AttributeModel(String entityType) {
		this.ready = true;
		this.entityType = entityType;
	}

	/**
	 * Leaves ready false, so the first tracked setter call snapshots exactly these constructor
	 * values as the origin.
	 */
	public AttributeModel(String key, String attributeId, String label,
	                      String category, String parentName, int type,
	                      String labelText,
	                      boolean required, String format,
	                      String sourceName, String groupName, String entityType, String value, String unit,
	                      String dataSource) {
		this.key = key;
		this.attributeId = attributeId;
		this.label = label;
		this.category = category;
		this.parentName = parentName;
		this.type = type;
		this.labelText = labelText;
		this.required = required;
		this.format = format;
		this.sourceName = sourceName;
		this.groupName = groupName;
		this.entityType = entityType;
		this.value = value;
		this.unit = unit;
		this.dataSource = dataSource;
	}

	/**
	 * Incomplete when either the value or the attribute id is blank by
	 * InteractionValidator.isBlank; the required flag plays no part here.
	 */
	private boolean isIncomplete() {
		return InteractionValidator.isBlank(value) || InteractionValidator.isBlank(attributeId);
	}

	/**
	 * Worked case: origin has value "a" and id "7". setValue("b") makes the model complete and
	 * unequal to origin, so the flag goes from false to true and onValid fires. setValue("a")
	 * makes it equal again, so the flag drops and onInvalid fires. A call that leaves the result
	 * unchanged fires nothing.
	 */
	private void updateValid() {
		boolean valid = !isIncomplete();
		//reset mutated in case we actually mutated back to the origin
		boolean mutated = origin != null && valid && !equals(origin);
		if (origin == null && valid) {
			//if we don't have an origin value, then anything validly typed is considered mutated
			mutated = true;
		}

		if (this.valid != mutated) {
			this.valid = mutated;
			if (listener != null) {
				if (mutated) {
					listener.onValid();
				} else {
					listener.onInvalid();
				}
			}
		}
	}

	/**
	 * The snapshot copies the content fields and starts with null origin and false flags; the
	 * listener is not carried over.
	 */
	private AttributeModel copy() {
		return new AttributeModel(null, /*mutated*/ false, /*valid*/ false, /*ready*/ false,
				key, attributeId, label, category, parentName, type, labelText, required, format, sourceName,
				groupName, entityType, value, unit, dataSource);

	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	/**
	 * The snapshot is taken before the equality check, so even a call with the current id fixes
	 * origin at the present state. An unchanged id then returns without recomputing.
	 */
	public void setAttributeId(String attribute_id) {
		if (origin == null && !ready) {
			origin = copy();
		}
		if (this.attributeId.equals(attribute_id)) {
			return;
		}
		this.attributeId= attribute_id;
		updateValid();
	}


	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}

	/**
	 * There is no unchanged-value shortcut, so every call recomputes validity and may report a
	 * flip. Because equals compares required, toggling it alone can make a complete model differ
	 * from origin.
	 */
	public void setRequired(boolean required) {
		if (origin == null && !ready) {
			origin = copy();
		}
		this.required = required;
		updateValid();
	}

	public void setKeyApiName(String key_api_name) {
		this.keyApiName = key_api_name;
	}

	/**
	 * Same order as setAttributeId: snapshot first, then skip when unchanged, otherwise store and
	 * recompute.
	 */
	public void setValue(String value) {
		if (origin == null && !ready) {
			origin = copy();
		}
		if (this.value.equals(value)) {
			return;
		}
		this.value = value;
		updateValid();
	}

	public void setListener(TrackingPointModel.OnModelStateChangedListener listener) {
		this.listener = listener;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Prefers the alias filled by bind and falls back to the name when the alias is null or empty.
	 */
	public String getDisplayName() {
		if(TextUtils.isEmpty(alias)){
			return getName();
		}
		return alias;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	/**
	 * Compares required, type and the key, label, id, value, category, parent, label text, format,
	 * group, unit, entity type and source name strings, null-aware. Name, alias, dataSource, hint,
	 * visibility and the state flags are ignored, so edits to those never count as a change from
	 * origin.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AttributeModel)) return false;

		AttributeModel that = (AttributeModel) o;

		if (required != that.required) return false;
		if (type != that.type) return false;
		if (key != null ? !key.equals(that.key) : that.key != null)
			return false;
		if (label != null ? !label.equals(that.label) : that.label != null)
			return false;
		if (attributeId != null ? !attributeId.equals(that.attributeId) : that.attributeId != null)
			return false;

		if (value != null ? !value.equals(that.value) : that.value != null)
			return false;
		if (category != null ? !category.equals(that.category) : that.category != null)
			return false;
		if (parentName != null ? !parentName.equals(that.parentName) : that.parentName != null)
			return false;
		if (labelText != null ? !labelText.equals(that.labelText) : that.labelText != null)
			return false;
		if (format != null ? !format.equals(that.format) : that.format != null)
			return false;
		if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null)
			return false;
		if (unit != null ? !unit.equals(that.unit) : that.unit != null)
			return false;

		if (entityType != null ? !entityType.equals(that.entityType) : that.entityType != null)
			return false;
		return sourceName != null ? sourceName.equals(that.sourceName) : that.sourceName == null;
	}

	public String getDataType() {
		return dataType;
	}

	public int getType() {
		return type;
	}

	public String getFormat() {
		return format;
	}

	@Override
	public int hashCode() {
		int result = value != null ? value.hashCode() : 0;
		result = 31 * result + (category != null ? category.hashCode() : 0);
		result = 31 * result + (entityType != null ? entityType.hashCode() : 0);
		result = 31 * result + (sourceName != null ? sourceName.hashCode() : 0);
		result = 31 * result + (key != null ? key.hashCode() : 0);
		result = 31 * result + type;
		result = 31 * result + (dataSource != null ? dataSource.hashCode() : 0);
		result = 31 * result + (parentName != null ? parentName.hashCode() : 0);
		result = 31 * result + (label != null ? label.hashCode() : 0);
		result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
		result = 31 * result + (value != null ? value.hashCode() : 0);
		result = 31 * result + (unit != null ? unit.hashCode() : 0);
		result = 31 * result + (required ? 1 : 0);
		return result;
	}

	public String getHint() {
		return hint;
	}

	public String getAttributeId() {
		return attributeId;
	}

	/**
	 * Returns a constant regardless of the dataSource field.
	 */
	public String getDataSourceType() {
		return "CUSTOMER_DATA";
	}

	public String getGroupName() {
		return groupName;
	}

	public String getLabelText() {
		return labelText;
	}

	public String getDataSource() {
		return dataSource;
	}

	public String getEntityType() {
		return entityType;
	}

	public String getValue() {
		return value;
	}

	public String getCategory() {
		return category;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getUnit() {
		return unit;
	}

	public boolean hasKeyApiName() {
		return !TextUtils.isEmpty(keyApiName);
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isRequired() {
		return required;
	}

	public boolean isReady() {
		return ready;
	}

	public boolean isValid() {
		return valid;
	}

	/**
	 * Assigns the field directly instead of going through setValue, so no snapshot is taken,
	 * validity is not recomputed and the listener is not told.
	 */
	public void trimValue(){
		if(value !=null){
			value = value.trim();
		}
	}

	/**
	 * A null argument leaves the model unchanged. Key API name and alias are overwritten only by
	 * non-empty values, so a blank in the data keeps the previous ones, while name and data type
	 * are always replaced. The id goes through setAttributeId, so binding a non-ready model takes
	 * the origin snapshot and may fire the listener.
	 */
	public void bind(AttributeData attributeData){
		if(attributeData ==null){
			return;
		}
		this.attributeData = attributeData;
		if(!TextUtils.isEmpty(attributeData.getKeyApiName())){
			keyApiName = attributeData.getKeyApiName();
		}
		if(!TextUtils.isEmpty(attributeData.getAlias())){
			alias = attributeData.getAlias();
		}
		setAttributeId(attributeData.getId());
		name = attributeData.getName();
		dataType = attributeData.getDataType();
	}
}

/*
 * Models a tracking point being created or edited and tells a listener when it becomes, or stops
 * being, ready to save. The setters for name, proposition id, attribute id, event type id,
 * completion flag and enabled flag are tracked. On a loaded model (fresh false), the first such
 * call snapshots the fields into origin via copy(). updateValidity then checks that name and event
 * type are present, plus a proposition or attribute id for fresh models. It compares the model
 * with origin through equals, stores the result in ready, and fires onValid or onInvalid only when
 * that result changes. Proposition and attribute ids exclude each other: setting one clears the
 * other.
 */
package com.quatato.adminscreens;

import app.interaction2.InteractionValidator;

public class TrackingPointModel {

	/**
	 * Receives readiness changes; when null, only the ready flag is updated.
	 */
	OnModelStateChangedListener modelStateListener;

	//when a tracking point model is first instantiated it is considered to be the origin state
	//whenever a mutation is made to the original copy we will transform it from an origin model
	// to a mutated model by assigning the origin field to a copy of the original model. This allows
	// us to always check if a model is in the original state or mutated state and if it has unsaved
	// changes.
	TrackingPointModel origin;
	private boolean mutated;
	private boolean valid;
	/**
	 * Holds the last result of updateValidity: complete and different from origin, or complete
	 * with no origin. isReady reports this value.
	 */
	private boolean ready;
	/**
	 * Set true only by the two-argument constructor. Such a model never snapshots an origin and
	 * must carry a proposition or attribute id to be complete.
	 */
	private boolean fresh;
	/**
	 * Not compared by equals and not copied into snapshots, so toggling it never affects
	 * readiness.
	 */
	private boolean deleted = false;
	String name = "";
	String path;

	// this is the id of the interaction this tracking point
	// is attached to.
	String interactionId;

	//id and name of the selected proposition
	String propositionId = "";
	String propositionName = "";

	//id and name of the selected attribute
	String attributeId = "";
	String attributeName = "";

	//id and name of the selected event type
	String eventTypeId = "";
	String eventTypeName = "";
	String trackingPointType;
	private boolean completionActivity;
	// the id of the created tracking point
	String trackingPointId;
	String createdDate;
	boolean enabled = true;

	private TrackingPointModel(TrackingPointModel origin, boolean mutated, boolean ready, boolean fresh,
	                           String name, String trackingPointId, String path, String interactionId,
	                           String propositionId, String propositionName,
	                           String attributeId, String attributeName, String eventTypeId,
	                           String eventTypeName, String trackingPointType,
	                           boolean completionActivity, String createdDate, boolean enabled) {
		this.origin = origin;
		this.mutated = mutated;
		this.ready = ready;
		this.fresh = fresh;
		this.name = name;
		this.trackingPointId = trackingPointId;
		this.path = path;
		this.interactionId = interactionId;
		this.propositionId = propositionId;
		this.propositionName = propositionName;
		this.attributeId = attributeId;
		this.attributeName = attributeName;
		this.eventTypeId = eventTypeId;
		this.eventTypeName = eventTypeName;
		this.trackingPointType = trackingPointType;
		this.completionActivity = completionActivity;
		this.createdDate = createdDate;
		this.enabled = enabled;
	}

	/**
	 * Creates a new tracking point for the given interaction.
	 * @param interactionId the interaction of the tracking point
	 * @param trackingPointType the type of the tracking point
	 */
	public TrackingPointModel(String interactionId, String trackingPointType) {
		// Name, proposition and attribute ids and eventTypeId start as empty strings, so the model
		// stays incomplete until a name, one identifier and an event type are set.
		this.fresh = true;
		this.interactionId = interactionId;
		this.trackingPointType = trackingPointType;

	}

	/**
	 * no verification on data is done here
	 */
	public TrackingPointModel(String name, String id, String path, String interactionId,
	                          String propositionId, String propositionName,
	                          String attributeId, String attributeName,
	                          String eventId, String eventName, String trackingPointTypes,
	                          boolean completionActivity, String createdDate, boolean enabled) {
		// fresh stays false, so the first tracked setter snapshots these values as origin and the
		// identifier check always passes.
		this.name = name;
		trackingPointId = id;
		this.path = path;
		this.interactionId = interactionId;
		this.propositionId = propositionId;
		this.propositionName = propositionName;
		this.attributeId = attributeId;
		this.attributeName = attributeName;
		eventTypeId = eventId;
		eventTypeName = eventName;
		trackingPointType = trackingPointTypes;
		this.completionActivity = completionActivity;
		this.createdDate = createdDate;
		this.enabled = enabled;
	}

	/**
	 * Incomplete when the name or event type id is blank by InteractionValidator.isBlank, or when
	 * the identifier rule fails.
	 */
	private boolean isInvalid() {
		return InteractionValidator.isBlank(name) || !hasRequiredIdentifiers() ||
				InteractionValidator.isBlank(eventTypeId);
	}

	/**
	 * Worked case: a loaded point is named "A" with event "e1". setName("B") snapshots "A" and
	 * finds the model complete and unequal, so ready goes true and onValid fires. setName("A")
	 * makes it equal again, so ready drops and onInvalid fires. Fresh models have no origin, so
	 * ready turns true as soon as they are complete.
	 */
	private void updateValidity() {
		boolean valid = !isInvalid();
		//reset mutated in case we actually mutated back to the origin
		boolean mutated = origin != null && valid && !equals(origin);
		if (origin == null && valid) {
			//if we don't have an origin value, then anything validly typed is considered mutated
			mutated = true;
		}

		if (this.ready != mutated) {
			this.ready = mutated;
			if (modelStateListener != null) {
				if (mutated) {
					modelStateListener.onValid();
				} else {
					modelStateListener.onInvalid();
				}
			}
		}
	}

	/**
	 * The snapshot has a null origin and false flags, and it leaves out the listener and the
	 * deleted flag; equals compares none of these.
	 */
	private TrackingPointModel copy() {
		return new TrackingPointModel(null, /*mutated*/ false, /*ready*/ false, /*new*/ false,
				name, trackingPointId, path, interactionId, propositionId, propositionName,
				attributeId, attributeName, eventTypeId, eventTypeName, trackingPointType,
				completionActivity, createdDate, enabled);
	}

	//a new tracking point needs either a proposition id or an attribute id
	private boolean hasRequiredIdentifiers() {
		// Loaded models always pass. A fresh one passes with either id non-blank, for example
		// propositionId "" and attributeId "a1".
		return !fresh || !InteractionValidator.isBlank(propositionId) || !InteractionValidator.isBlank(attributeId);
	}

	/**
	 * There is no unchanged-value shortcut, so every call recomputes readiness; equals compares
	 * this flag, so toggling it can change readiness.
	 */
	public void setCompletionActivity(boolean completionActivity) {
		if (origin == null && !fresh) {
			origin = copy();
		}
		this.completionActivity = completionActivity;
		updateValidity();
	}

	/**
	 * Like setCompletionActivity: always recomputes, and equals compares the flag.
	 */
	public void setEnabled(boolean enabled) {
		if (origin == null && !fresh) {
			origin = copy();
		}
		this.enabled = enabled;
		updateValidity();
	}

	public void setName(String name) {
		if (origin == null && !fresh) {
			origin = copy();
		}
		// The snapshot is taken even when the name is unchanged, which fixes origin before the
		// early return.
		if (this.name.equals(name)) {
			return;
		}
		this.name = name;
		updateValidity();
	}

	public void setListener(OnModelStateChangedListener listener) {
		this.modelStateListener = listener;
	}

	/**
	 * Untracked: it neither takes a snapshot nor recomputes readiness, although equals compares
	 * path.
	 */
	public void setPath(String path) {
		this.path = path;
	}

	public void setPropositionId(String propositionId) {
		if (origin == null && !fresh) {
			origin = copy();
		}
		// A null id is ignored, but only after the snapshot step has run.
		if (propositionId == null) {
			return;
		}
		if (propositionId.equals(this.propositionId)) {
			return;
		}
		this.propositionId = propositionId;
		// Choosing a proposition drops any attribute selection. The proposition name is set
		// separately through setPropositionName, which is untracked.
		attributeId = "";
		attributeName = "";
		updateValidity();
	}

	public void setPropositionName(String propositionName) {
		this.propositionName = propositionName;
	}

	public String getAttributeId() {
		return attributeId;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public String getEventTypeId() {
		return eventTypeId;
	}

	public String getEventTypeName() {
		return eventTypeName;
	}

	public String getTrackingPointId() {
		return trackingPointId;
	}

	public String getInteractionId() {
		return interactionId;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public String getPropositionId() {
		return propositionId;
	}

	public String getPropositionName() {
		return propositionName;
	}

	/**
	 * Compares the completion and enabled flags, createdDate, type, name, path, interaction,
	 * proposition, attribute and event type ids. The tracking point id, display names, deleted
	 * flag and state flags are ignored, so changing those never counts as an edit.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TrackingPointModel)) return false;

		TrackingPointModel that = (TrackingPointModel) o;

		if (completionActivity != that.completionActivity) return false;
		if (enabled != that.enabled) return false;
		if (createdDate != null ? !createdDate.equals(that.createdDate) : that.createdDate != null)
			return false;
		if (trackingPointType != null ? !trackingPointType.equals(that.trackingPointType) : that.trackingPointType != null)
			return false;
		if (name != null ? !name.equals(that.name) : that.name != null)
			return false;
		if (path != null ? !path.equals(that.path) : that.path != null)
			return false;
		if (interactionId != null ? !interactionId.equals(that.interactionId) : that.interactionId != null)
			return false;
		if (propositionId != null ? !propositionId.equals(that.propositionId) : that.propositionId != null)
			return false;
		if (attributeId != null ? !attributeId.equals(that.attributeId) : that.attributeId != null)
			return false;
		return eventTypeId != null ? eventTypeId.equals(that.eventTypeId) : that.eventTypeId == null;
	}

	public String getTrackingPointType() {
		return trackingPointType;
	}

	@Override
	public int hashCode() {
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + (path != null ? path.hashCode() : 0);
		result = 31 * result + (interactionId != null ? interactionId.hashCode() : 0);
		result = 31 * result + (propositionId != null ? propositionId.hashCode() : 0);
		result = 31 * result + (attributeId != null ? attributeId.hashCode() : 0);
		result = 31 * result + (eventTypeId != null ? eventTypeId.hashCode() : 0);
		result = 31 * result + (completionActivity ? 1 : 0);
		result = 31 * result + (trackingPointId != null ? trackingPointId.hashCode() : 0);
		result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
		result = 31 * result + (enabled ? 1 : 0);
		return result;
	}

	public boolean isCompletionActivity() {
		return completionActivity;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isNew() {
		return fresh;
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * Assigns directly, so trimming neither snapshots nor recomputes readiness.
	 */
	public void trimName() {
		if (name != null) {
			name = name.trim();
		}
	}

	/**
	 * origin is printed through its own toString; a snapshot from copy has a null origin, so the
	 * nesting stops after one level.
	 */
	@Override
	public String toString() {
		return "TrackingPointModel{" +
				"origin=" + origin +
				", mutated=" + mutated +
				", isValid=" + valid +
				", isReady=" + ready +
				", isNew=" + fresh +
				", isDelete=" + deleted +
				", name='" + name + '\'' +
				", path='" + path + '\'' +
				", interactionId='" + interactionId + '\'' +
				", propositionId='" + propositionId + '\'' +
				", propositionName='" + propositionName + '\'' +
				", attributeId='" + attributeId + '\'' +
				", attributeName='" + attributeName + '\'' +
				", eventTypeId='" + eventTypeId + '\'' +
				", eventTypeName='" + eventTypeName + '\'' +
				", trackingPointType='" + trackingPointType + '\'' +
				", isCompletionActivity=" + completionActivity +
				", id='" + trackingPointId + '\'' +
				", createdDate='" + createdDate + '\'' +
				", enabled=" + enabled +
				", onModelStateChangedListener=" + modelStateListener +
				'}';
	}


	public void setAttributeId(String attributeId) {
		if (origin == null && !fresh) {
			origin = copy();
		}
		if (attributeId == null) {
			return;
		}
		if (attributeId.equals(this.attributeId)) {
			return;
		}
		this.attributeId = attributeId;
		// Choosing an attribute drops any proposition id and name, mirroring setPropositionId.
		propositionId = "";
		propositionName = "";
		updateValidity();
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * Untracked flag: nothing is recomputed or reported.
	 */
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public void setEventTypeId(String eventTypeId) {
		if (origin == null && !fresh) {
			origin = copy();
		}
		// Snapshot first, then return early when the id is unchanged.
		if (this.eventTypeId.equals(eventTypeId)) {
			return;
		}
		this.eventTypeId = eventTypeId;
		updateValidity();
	}

	public void setEventTypeName(String eventTypeName) {
		this.eventTypeName = eventTypeName;
	}

	/**
	 * Untracked, and the id is outside equals, so assigning it never changes readiness.
	 */
	public void setTrackingPointId(String id) {
		this.trackingPointId = id;
	}

	/**
	 * Called only when the ready result flips: onValid when it turns true, onInvalid when it turns
	 * false. AttributeModel uses the same interface for its valid flag.
	 */
	public interface OnModelStateChangedListener {
		public void onValid();

		public void onInvalid();
	}
}

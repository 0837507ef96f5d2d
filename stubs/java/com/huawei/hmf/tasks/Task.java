// Stand-in for Huawei hmf tasks: a task that has already succeeded with its result.
package com.huawei.hmf.tasks;

public class Task<T> {
	private final T result;

	public Task(T result) {
		this.result = result;
	}

	public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
		listener.onSuccess(result);
		return this;
	}

	// The stand-in's tasks never fail, so this listener is never called.
	public Task<T> addOnFailureListener(OnFailureListener listener) {
		return this;
	}
}

package com.talvotra.service;

/**
 * Marker interface for the service that performs media operations.
 */
public interface IMediaService {


}

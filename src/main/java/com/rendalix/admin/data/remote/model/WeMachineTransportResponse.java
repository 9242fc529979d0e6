package com.rendalix.admin.data.remote.model;

public class WeMachineTransportResponse {
}

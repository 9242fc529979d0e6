package com.rendalix.admin.data.remote.model.pm;

public class PmListWrapperDto {
}
